// Stand-in for the campaign data a metrics message is built from.
package app.envelope;

public final class Envelope {
    public String campaignId;
}
