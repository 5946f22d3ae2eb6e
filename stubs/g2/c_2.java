package g2;

/** Stand-in for the transport runtime's event store. */
public interface c_2 {
}
