package unnamed;

/** A screen's presenter. */
public interface BasePresenter {
}
