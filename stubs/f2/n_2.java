package f2;

/** Stand-in for the transport runtime's uploader. */
public interface n_2 {
}
