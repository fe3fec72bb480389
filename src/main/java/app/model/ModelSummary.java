/*
 * Immutable pair of a repository id and a download count, with value equality over both and a
 * readable text form.
 */
package app.model;

public final class ModelSummary {
    public final String repoId;
    public final int downloads;

    /**
     * The arguments come in the order downloads then repoId, which is the reverse of the field
     * order.
     */
    public ModelSummary(int downloads, String repoId) {
        this.repoId = repoId;
        this.downloads = downloads;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelSummary)) {
            return false;
        }
        ModelSummary otherSummary = (ModelSummary) other;
        return I2.k.a(this.repoId, otherSummary.repoId)
                && this.downloads == otherSummary.downloads;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is 31*repoHash + downloads. For
        // a repoHash of 2 and 5 downloads that is 67.
        return Integer.hashCode(this.downloads)
                + (this.repoId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HFModelSummary(repoId=");
        sb.append(this.repoId);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(")");
        return sb.toString();
    }
}
