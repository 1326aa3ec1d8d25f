// Stand-in for the campaign data a metrics message is built from.
package app.envelope;

public final class Envelope {
    public final String campaignId;

    public Envelope(String campaignId) {
        this.campaignId = campaignId;
    }
}
