package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlUtils {

    public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String tagName)
            throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(tagName);
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String tagName)
            throws XmlPullParserException {
        return isEndTag(parser) && parser.getName().equals(tagName);
    }

    @Nullable
    public static String getAttributeValue(XmlPullParser parser, String key) {
        int numAttributes = parser.getAttributeCount();
        for (int i = 0; i < numAttributes; i++) {
            if (parser.getAttributeName(i).equals(key)) {
                return parser.getAttributeValue(i);
            }
        }

        return null;
    }
}
