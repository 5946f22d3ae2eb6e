package h2;

/** Stand-in for the transport runtime's synchronization guard. */
public interface b_2 {
}
