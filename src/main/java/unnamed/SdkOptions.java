package unnamed;

/** The analytics SDK's further options. */
public class SdkOptions {
}
