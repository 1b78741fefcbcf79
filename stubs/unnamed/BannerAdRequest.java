// Stand-in for the ads SDK's ad request (not served here): carries nothing.
package unnamed;

public class BannerAdRequest {

    public static class Builder {
        /**
         * Carries no settings, unlike the SDK's request.
         */
        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
