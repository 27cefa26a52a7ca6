/*
 * Holds a trim path's name, hidden flag and start, end and offset animations as given to the
 * constructor. It hands them out unchanged through the TrimPath getters while it sits in a group's
 * content list.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.List;
import java.util.ListIterator;

/** A trim-path item of a group. */
public class TrimPathContent implements Content, TrimPath {
    private final String name;
    private final boolean hidden;
    private final FloatAnimation start;
    private final FloatAnimation end;
    private final FloatAnimation offset;

    public TrimPathContent(String name, boolean hidden, FloatAnimation start, FloatAnimation end, FloatAnimation offset) {
        this.name = name;
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Leaves both neighbour lists unread; this item keeps no link to the contents around it.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public FloatAnimation getStart() {
        return start;
    }

    @Override
    public FloatAnimation getEnd() {
        return end;
    }

    @Override
    public FloatAnimation getOffset() {
        return offset;
    }

    /** Trim paths reach their shapes through setContents, so they take no contents from the group. */
    public void absorbContent(ListIterator<Content> contents) {
    }
}
