// Stand-in for the social SDK's link content (a sign-in service, not rebuilt): a title and a description.
package unnamed;

/**
 * Holds only a title and a description; the SDK's link content also carries the link URL, which
 * this stub cannot take.
 */
public class FacebookLinkContent {
    private final String contentTitle;
    private final String contentDescription;

    private FacebookLinkContent(ShareContentBuilder builder) {
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public static class ShareContentBuilder {
        private String contentTitle;
        private String contentDescription;

        public ShareContentBuilder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public ShareContentBuilder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public FacebookLinkContent build() {
            return new FacebookLinkContent(this);
        }
    }
}
