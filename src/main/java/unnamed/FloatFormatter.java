package unnamed;

import java.text.DecimalFormat;

/**
 * Formats a float according to a specified number of decimal places. All decimal places will
 * always be present on the number, whether it is 0 or not.
 */
public class FloatFormatter extends Formatter {
    public DecimalFormat formatter;
    public int decimalPlaces;

    public FloatFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) {
                sb.append(".");
            }
            sb.append("0");
        }

        formatter = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public String format(float value) {
        return formatter.format(value);
    }
}
