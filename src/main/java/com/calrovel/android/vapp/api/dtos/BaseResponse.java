/*
 * Holds a mobile access token and a list of links as the shared base for response payloads.
 * Subclasses such as the certification Response inherit it. It supplies Serializable, null-safe
 * value equality, hashing and toString over both fields, through the getters.
 */
package com.calrovel.android.vapp.api.dtos;

import java.io.Serializable;
import java.util.List;

public class BaseResponse implements Serializable {
  private String mobileAccessToken;
  private List<CalrovelLink> links;

  /**
   * Subclasses override this so that a base instance and a subclass instance never compare equal.
   */
  protected boolean canEqual(Object other) {
    return other instanceof BaseResponse;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BaseResponse)) return false;
    BaseResponse other = (BaseResponse) o;
    if (!other.canEqual(this)) return false;
    Object this$mobileAccessToken = this.getMobileAccessToken();
    Object other$mobileAccessToken = other.getMobileAccessToken();
    // When both tokens are null they count as equal, and otherwise String.equals decides.
    if (this$mobileAccessToken == null
        ? other$mobileAccessToken != null
        : !this$mobileAccessToken.equals(other$mobileAccessToken)) return false;
    Object this$links = this.getLinks();
    Object other$links = other.getLinks();
    // Lists are compared with List.equals, which checks size and then each element in order. It
    // therefore relies on CalrovelLink's own equals.
    if (this$links == null ? other$links != null : !this$links.equals(other$links)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $mobileAccessToken = this.getMobileAccessToken();
    result = result * PRIME + ($mobileAccessToken == null ? 43 : $mobileAccessToken.hashCode());
    Object $links = this.getLinks();
    // A null list counts as 43. Otherwise the result is List.hashCode, which is computed from each
    // element's hashCode.
    result = result * PRIME + ($links == null ? 43 : $links.hashCode());
    return result;
  }

  public void setLinks(List<CalrovelLink> links) {
    this.links = links;
  }

  public void setMobileAccessToken(String mobileAccessToken) {
    this.mobileAccessToken = mobileAccessToken;
  }

  /**
   * The output includes the token value as it is and the list's own string form.
   */
  @Override
  public String toString() {
    return "BaseResponse(mobileAccessToken="
        + this.getMobileAccessToken()
        + ", links="
        + this.getLinks()
        + ")";
  }

  public String getMobileAccessToken() {
    return this.mobileAccessToken;
  }

  public List<CalrovelLink> getLinks() {
    return this.links;
  }
}
