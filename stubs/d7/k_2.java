package d7;

import java.util.concurrent.Executor;

/**
 * Stand-in for the in-app-update library's task executor type, as the files name it.
 */
public interface k_2 extends Executor {
}
