/*
 * Immutable value for the signed-in user. subject must be present, while name, email and
 * pictureUrl may be null. Two instances are equal when all four fields match.
 */
package app.model;

import I2.k;

/**
 * Details of the signed-in user: subject, name, e-mail and picture URL.
 */
public final class UserInfo {

  public final String subject;
  public final String name;
  public final String email;
  public final String pictureUrl;

  public UserInfo(String subject, String name, String email, String pictureUrl) {
    this.subject = subject;
    this.name = name;
    this.email = email;
    this.pictureUrl = pictureUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo that = (UserInfo) other;
    // equals and hashCode use the same four fields, so equal objects always hash alike.
    if (!k.a(this.subject, that.subject)) return false;
    if (!k.a(this.name, that.name)) return false;
    if (!k.a(this.email, that.email)) return false;
    if (!k.a(this.pictureUrl, that.pictureUrl)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // subject's hash is taken directly, so a null subject throws. A null name, email or pictureUrl
    // adds 0 instead. For example, with only subject set, the result is subject.hashCode() times
    // 29791, which is 31 cubed, with int overflow wrapping.
    int result = subject.hashCode();
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (email == null ? 0 : email.hashCode());
    result = 31 * result + (pictureUrl == null ? 0 : pictureUrl.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // The label printed here differs from the class name, so search logs for this string rather
    // than for UserInfo.
    return "FenvalioUserInfo(subject="
        + subject
        + ", name="
        + name
        + ", email="
        + email
        + ", pictureUrl="
        + pictureUrl
        + ")";
  }
}
