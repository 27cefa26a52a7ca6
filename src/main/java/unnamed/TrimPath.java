package unnamed;

/** Trims a path to part of its length: start and end in percent, offset in degrees. */
public interface TrimPath {
    boolean isHidden();

    FloatAnimation getStart();

    FloatAnimation getEnd();

    /**
     * Unlike start and end, which are percentages, this is in degrees.
     */
    FloatAnimation getOffset();
}
