// Stand-in for the customer-service SDK (outside service): plain; open shows the service page at the
// address in the app's settings.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renrilin.stepaward.R;

public class CustomerService {

    public void open(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.customer_service_url)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
