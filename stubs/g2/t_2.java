package g2;

/** Stand-in for the transport runtime's event store config. */
public interface t_2 {
}
