/*
 * Analytics event that carries the kind of search used to find an account: phone, address or
 * account. The @Name annotations supply the event name and the field's key. The nested enum
 * reports itself in lowercase. Equality and hashing depend only on the search type.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

@Name("find_account_continue_action")
public class FindAccountContinueEvent implements AnalyticsEvent {

  public enum SearchType implements AnalyticsEventType {
    PHONE, ADDRESS, ACCOUNT;

    @NonNull
    @Override
    public String toString() {
      // Uses Locale.ROOT so the value does not depend on the device locale, e.g. PHONE gives
      // "phone".
      return name().toLowerCase(Locale.ROOT);
    }
  }

  @Name("search_type")
  private SearchType searchType;

  public FindAccountContinueEvent(SearchType searchType) {
    this.searchType = searchType;
  }

  /**
   * Lets a subclass refuse equality with this class; equals asks the other object, which keeps the
   * comparison symmetric.
   */
  protected boolean canEqual(Object other) {
    return other instanceof FindAccountContinueEvent;
  }

  public SearchType getSearchType() {
    return searchType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FindAccountContinueEvent)) {
      return false;
    }
    FindAccountContinueEvent other = (FindAccountContinueEvent) o;
    if (!other.canEqual(this)) {
      return false;
    }
    SearchType thisSearchType = getSearchType();
    SearchType otherSearchType = other.getSearchType();
    // Two events with null search types count as equal.
    if (thisSearchType == null ? otherSearchType != null : !thisSearchType.equals(otherSearchType)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    SearchType thisSearchType = getSearchType();
    // A null search type gives 59 + 43 = 102; otherwise the result is 59 plus the enum constant's
    // hash.
    return 59 + (thisSearchType == null ? 43 : thisSearchType.hashCode());
  }

  @Override
  public String toString() {
    return "FindAccountContinue(searchType=" + getSearchType() + ")";
  }
}
