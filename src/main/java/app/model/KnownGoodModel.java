/*
 * Describes a downloadable model entry: label, file name, URL, optional dimensions, size in
 * gigabytes, kind and optional details, with value equality and hashing. The constructor takes a
 * bitmask that sets three fields to defaults instead of taking their values as parameters.
 */
package app.model;

public final class KnownGoodModel {
    public final String label;
    public final String fileName;
    public final String downloadUrl;
    public final Integer dimensions;
    public final boolean supportsDimensions;
    public final Integer minDimensions;
    public final double sizeGB;
    public final DeleteKind kind;
    public final String details;

    public KnownGoodModel(String label, String fileName, String downloadUrl, Integer dimensions, double sizeGB, DeleteKind kind, String details, int defaultsMask) {
        // When mask bit 16 is set, supportsDimensions is false; when it is clear, the value is
        // true.
        boolean supports = (defaultsMask & 16) == 0;
        // When bit 32 is clear, the minimum is 32; when it is set, minDimensions is null.
        Integer min = (defaultsMask & 32) == 0 ? 32 : null;
        // Bit 256 drops the details argument to null. With mask 0, supports is true, min is 32 and
        // details are kept. With mask 304 (256+32+16), supports is false, min is null and details
        // are null.
        details = (defaultsMask & 256) != 0 ? null : details;
        this.label = label;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.dimensions = dimensions;
        this.supportsDimensions = supports;
        this.minDimensions = min;
        this.sizeGB = sizeGB;
        this.kind = kind;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownGoodModel)) {
            return false;
        }
        KnownGoodModel models = (KnownGoodModel) obj;
        String str = models.label;
        // sizeGB is compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 are
        // different.
        return I2.k.a(this.label, str) && I2.k.a(this.fileName, models.fileName) && I2.k.a(this.downloadUrl, models.downloadUrl) && I2.k.a(this.dimensions, models.dimensions) && this.supportsDimensions == models.supportsDimensions && I2.k.a(this.minDimensions, models.minDimensions) && Double.compare(this.sizeGB, models.sizeGB) == 0 && this.kind == models.kind && I2.k.a(this.details, models.details);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode directly on label, fileName, downloadUrl and kind, so these must
        // be non-null. Only dimensions, minDimensions and details get a null check, each adding 0
        // when null.
        int labelHash = this.label.hashCode() * 31;
        String str = this.fileName;
        int fileNameHash = (labelHash + str.hashCode()) * 31;
        String str2 = this.downloadUrl;
        int urlHash = (fileNameHash + str2.hashCode()) * 31;
        Integer num = this.dimensions;
        int supportsHash = t.P_2.a((urlHash + (num == null ? 0 : num.hashCode())) * 31, 31, this.supportsDimensions);
        Integer num2 = this.minDimensions;
        int minHash = (supportsHash + (num2 == null ? 0 : num2.hashCode())) * 31;
        int sizeHash = (Double.hashCode(this.sizeGB) + minHash) * 31;
        int kindHash = (this.kind.hashCode() + sizeHash) * 31;
        String str3 = this.details;
        return kindHash + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KnownGoodModel(label=" + this.label + ", fileName=" + this.fileName + ", downloadUrl=" + this.downloadUrl + ", dimensions=" + this.dimensions + ", supportsDimensions=" + this.supportsDimensions + ", minDimensions=" + this.minDimensions + ", sizeGB=" + this.sizeGB + ", kind=" + this.kind + ", details=" + this.details + ")";
    }
}
