package t5;

/**
 * Plain stand-in for the Play services task completion listener, as the files name it.
 */
public interface d_2<T> {
    void b(i_2<T> task);
}
