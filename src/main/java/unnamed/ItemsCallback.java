package unnamed;

import java.util.List;

public interface ItemsCallback {
    void onItemsReceived(Session session, List<String> items);
}
