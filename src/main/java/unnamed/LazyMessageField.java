package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyMessageField extends LazyMessageFieldBase {

    public LiteMessage value;

    public LiteMessage getMessage() {
        return resolveMessage(value);
    }

    @Override
    public boolean equals(Object obj) {
        return getMessage().equals(obj);
    }

    @Override
    public int hashCode() {
        return getMessage().hashCode();
    }

    @Override
    public String toString() {
        return getMessage().toString();
    }

    public static class LazyFieldEntry<K> implements Map.Entry<K, Object> {

        public Map.Entry<K, LazyMessageField> entry;

        public LazyFieldEntry(Map.Entry<K, LazyMessageField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyMessageField field = entry.getValue();
            return field == null ? null : field.getMessage();
        }

        @Override
        public Object setValue(Object object) {
            if (!(object instanceof LiteMessage)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, "
                        + "and the value of MessageSet must be an instance of MessageLite");
            }
            return entry.getValue().replaceMessage((LiteMessage) object);
        }
    }

    public static class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {

        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry entry = iterator.next();
            return entry.getValue() instanceof LazyMessageField
                    ? new LazyFieldEntry<K>(entry) : entry;
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }
}
