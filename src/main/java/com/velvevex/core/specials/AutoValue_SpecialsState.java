/*
 * Specials state kept as an immutable value with two groups: a loading flag and Try result for the
 * overview, and a loading flag, id and Try result for the selected special. Each with-method
 * returns a new instance that copies the untouched properties from this one through its accessors.
 * None of them changes currentSpecialLoading by itself.
 */
package com.velvevex.core.specials;

import com.velvevex.core.api.SpecialsResponse;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Special;

final class AutoValue_SpecialsState extends $AutoValue_SpecialsState {
  AutoValue_SpecialsState(
      final boolean overviewLoading,
      final Try<SpecialsResponse> overviewResult,
      final boolean currentSpecialLoading,
      final String currentSpecialId,
      final Try<Special> currentSpecial) {
    super(
        overviewLoading,
        overviewResult,
        currentSpecialLoading,
        currentSpecialId,
        currentSpecial
    );
  }

  @Override
  public final SpecialsState withOverviewLoadingAndResult(final boolean overviewLoading, final Try<SpecialsResponse> overviewResult) {
    return new AutoValue_SpecialsState(
        overviewLoading,
        overviewResult,
        this.currentSpecialLoading(),
        this.currentSpecialId(),
        this.currentSpecial()
      );
  }

  @Override
  public final SpecialsState withCurrentSpecialId(final String currentSpecialId) {
    return new AutoValue_SpecialsState(
        this.overviewLoading(),
        this.overviewResult(),
        this.currentSpecialLoading(),
        currentSpecialId,
        this.currentSpecial()
      );
  }

  @Override
  public final SpecialsState withCurrentSpecial(final Try<Special> currentSpecial) {
    return new AutoValue_SpecialsState(
        this.overviewLoading(),
        this.overviewResult(),
        this.currentSpecialLoading(),
        this.currentSpecialId(),
        currentSpecial
      );
  }

  @Override
  public final SpecialsState withCurrentLoadingAndResult(final boolean currentSpecialLoading, final Try<Special> currentSpecial) {
    return new AutoValue_SpecialsState(
        this.overviewLoading(),
        this.overviewResult(),
        currentSpecialLoading,
        this.currentSpecialId(),
        currentSpecial
      );
  }

}
