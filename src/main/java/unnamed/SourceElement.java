package unnamed;

/** Where a declaration comes from. */
public interface SourceElement {
    /** No source. */
    SourceElement oO0O0OoO = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
