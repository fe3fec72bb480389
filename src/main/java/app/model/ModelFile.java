/*
 * Immutable record of a repository id, a file name and a download URL, with value equality over
 * all three fields and a readable text form.
 */
package app.model;

public final class ModelFile {
    public final String repoId;
    public final String fileName;
    public final String downloadUrl;

    public ModelFile(String repoId, String fileName, String downloadUrl) {
        // Only downloadUrl is passed to I2.k.f here. repoId and fileName are stored as given.
        I2.k.f("downloadUrl", downloadUrl);
        this.repoId = repoId;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelFile)) {
            return false;
        }
        ModelFile otherFile = (ModelFile) other;
        return I2.k.a(this.repoId, otherFile.repoId)
                && I2.k.a(this.fileName, otherFile.fileName)
                && I2.k.a(this.downloadUrl, otherFile.downloadUrl);
    }

    @Override
    public final int hashCode() {
        // The result is 961*repoHash + 31*nameHash + urlHash, computed in wrapping int arithmetic.
        // For field hashes 1, 2 and 3 that gives 961 + 62 + 3 = 1026.
        return this.downloadUrl.hashCode() + (this.fileName.hashCode() + (this.repoId.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HFModelFile(repoId=");
        sb.append(this.repoId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(")");
        return sb.toString();
    }
}
