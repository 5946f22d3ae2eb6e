package i2;

/** Stand-in for the transport runtime's clock. */
public interface a_2 {
}
