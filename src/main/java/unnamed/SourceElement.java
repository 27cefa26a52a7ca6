package unnamed;

/** Where a declaration comes from. */
public interface SourceElement {
    /** No source. */
    SourceElement NO_SOURCE = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
