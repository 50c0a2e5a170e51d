package o;

/** androidx.arch.core's Function under its shortened name. */
public interface a_2<I, O> extends androidx.arch.core.util.Function<I, O> {
}
