// Stand-in for the Google Mobile Ads SDK's ad error (not served by any registry here), under the
// short name its callers use; the app only logs it, as its code, message and domain.
package c5;

public class a_2 {
    private final int code;
    private final String message;
    private final String domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
