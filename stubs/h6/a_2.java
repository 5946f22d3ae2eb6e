package h6;

/** Stand-in for the transport runtime's provider. */
public interface a_2<T> {
    T get();
}
