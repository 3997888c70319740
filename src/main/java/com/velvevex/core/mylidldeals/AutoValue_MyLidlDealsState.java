/*
 * Holds one immutable boolean flag with value-based equality, hashing and text form, plus a
 * mutable Builder that gathers the flag and refuses to build until it has been set. toBuilder
 * seeds a new Builder from this instance's flag, so a changed copy can be built while this object
 * stays as it is.
 */
package com.velvevex.core.mylidldeals;

final class AutoValue_MyLidlDealsState extends MyLidlDealsState {

  private final boolean myLidlDealsPageLaunched;

  private AutoValue_MyLidlDealsState(
      boolean myLidlDealsPageLaunched) {
    this.myLidlDealsPageLaunched = myLidlDealsPageLaunched;
  }

  @Override
  public boolean myLidlDealsPageLaunched() {
    return myLidlDealsPageLaunched;
  }

  @Override
  public String toString() {
    return "MyLidlDealsState{"
        + "myLidlDealsPageLaunched=" + myLidlDealsPageLaunched
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MyLidlDealsState subtype is accepted and read through its accessor, so two instances are
    // equal exactly when their flags match.
    if (o instanceof MyLidlDealsState) {
      MyLidlDealsState that = (MyLidlDealsState) o;
      return (this.myLidlDealsPageLaunched == that.myLidlDealsPageLaunched());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, multiply by 1000003, then XOR 1231 for true or 1237 for false, so the hash
    // depends only on the flag.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= myLidlDealsPageLaunched ? 1231 : 1237;
    return h$;
  }

  @Override
  public MyLidlDealsState.Builder toBuilder() {
    return new AutoValue_MyLidlDealsState.Builder(this);
  }

  static final class Builder extends MyLidlDealsState.Builder {
    /**
     * Boxed so that null means the flag was never set, which build() treats as missing.
     */
    private Boolean myLidlDealsPageLaunched;
    Builder() {
    }
    private Builder(MyLidlDealsState source) {
      this.myLidlDealsPageLaunched = source.myLidlDealsPageLaunched();
    }
    @Override
    public MyLidlDealsState.Builder myLidlDealsPageLaunched(boolean myLidlDealsPageLaunched) {
      this.myLidlDealsPageLaunched = myLidlDealsPageLaunched;
      return this;
    }
    @Override
    public MyLidlDealsState build() {
      // Missing names are appended with a leading space, so an unset flag throws
      // IllegalStateException reading "Missing required properties: myLidlDealsPageLaunched".
      String missing = "";
      if (this.myLidlDealsPageLaunched == null) {
        missing += " myLidlDealsPageLaunched";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MyLidlDealsState(
          this.myLidlDealsPageLaunched);
    }
  }

}
