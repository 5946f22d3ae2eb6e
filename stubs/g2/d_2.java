package g2;

/** Stand-in for the transport runtime's client health metrics store. */
public interface d_2 {
}
