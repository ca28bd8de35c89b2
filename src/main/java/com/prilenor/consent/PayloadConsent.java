package com.prilenor.consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.payload.internal.PayloadConsentApi;
import com.kochava.tracker.privacy.consent.internal.ConsentState;
import com.json.impl.JsonObjectWrapper;
import com.od.log.TrackerLog;
import com.od.gd.TimeUtil;

/**
 * Consent data attached to tracker payloads: whether consent applies, the user's
 * consent state and the time of that state.
 */
@SuppressWarnings("RedundantSuppression")
@AnyThread
public final class PayloadConsent implements PayloadConsentApi
{
	// region Properties

	/**
	 * <ul>
	 * <li>{@code true} if consent applies to this session.</li>
	 * <li>{@code false} otherwise.</li>
	 * </ul>
	 */
	public final boolean applies;

	/**
	 * The current user setting represented by the consent state.
	 *
	 * @see ConsentState
	 */
	@NonNull
	public final ConsentState state;

	/**
	 * The time in milliseconds that matches the {@link #state}.
	 */
	public final long stateTime;

	public static final ClassLoggerApi logger = TrackerLog.getLogger()
													   .buildClassLogger("Tracker",
														   "PayloadConsent");

	// endregion
	/**
	 * @param hasConsent {@code true} if any consent data should be included in payloads.
	 * @param applies {@link #applies}
	 * @param state {@link #state}
	 * @param stateTime {@link #stateTime}
	 * @return {@code null} if {@code hasConsent} is {@code false}.
	 */
	@SuppressWarnings("BooleanParameter")
	@Nullable
	public static PayloadConsentApi create(final boolean hasConsent,
			boolean applies,
			@NonNull ConsentState state,
			long stateTime)
	{
		if (hasConsent) {
			return new PayloadConsent(applies, state, stateTime);
		}
		return null;
	}

	/**
	 * Convert an as-defined {@link PayloadConsent#toJson()} object into a valid
	 * {@link PayloadConsentApi}, returns {@code null} if the data is {@code null}.
	 *
	 * @param data The {@link JsonObjectApi} to convert.
	 * @return The {@link PayloadConsentApi} object if one is available, {@code null} if
	 * not.
	 */
	@Nullable
	public static PayloadConsentApi fromJson(@Nullable final JsonObjectApi data)
	{
		if (data == null) {
			return null;
		}

		final boolean applies = data.getBoolean("applies", Boolean.FALSE);
		final ConsentState state = ConsentState.fromKey(data.getString("state",
				""));
		final long stateTime = data.getLong("state_time", 0L);
		return new PayloadConsent(applies, state, stateTime);
	}

	/**
	 * Chooses between {@code existing} and {@code updated}, keeping the one considered
	 * more detailed.
	 * <p>
	 * - If {@code updated} is {@code null}, {@code existing} is kept.
	 * - If {@code existing} is {@code null}, {@code updated} is used.
	 * - If {@code updated} is answered and {@code existing} is not, {@code updated} is used.
	 * - If {@code existing} applies, {@code updated} does not, and {@code existing} is not
	 * answered, {@code updated} is used.
	 *
	 * @param existing The {@link PayloadConsentApi} to check.
	 * @param updated The {@link PayloadConsentApi} to merge data from.
	 * @return Either {@code existing} or {@code updated} depending on which contains more
	 * information.
	 * @see ConsentState
	 */
	@Nullable
	public static PayloadConsentApi merge(
			@Nullable final PayloadConsentApi existing,
			@Nullable final PayloadConsentApi updated)
	{
		if (updated == null) {
			return existing;
		}

		if (existing == null) {
			logger.trace("Consent updated unknown to known");
			return updated;
		}

		if (updated.isAnswered() && !existing.isAnswered()) {
			logger.trace("Consent updated not answered to answered");
			return updated;
		}

		if (existing.isApplicable() && !updated.isApplicable() && !existing.isAnswered()) {
			logger.trace("Consent updated not applies to not applies");
			return updated;
		}

		return existing;
	}

	@SuppressWarnings("BooleanParameter")
	public PayloadConsent(
			boolean applies,
			@NonNull ConsentState state,
			long stateTime)
	{
		this.applies = applies;
		this.state = state;
		this.stateTime = stateTime;
	}

	/**
	 * Generate JSON data for submitting with tracker payloads.
	 * <ul>
	 * <li>{@code required}: whether consent applies.</li>
	 * <li>{@code time}: set from the state time only when the state is
	 * {@link ConsentState#GRANTED}.</li>
	 * </ul>
	 *
	 * @return The encoded JSON data object for the Tracker Payload.
	 */
	@Override
	@NonNull
	public JsonObjectApi buildForPayload()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("required", this.applies);
		if (this.state == ConsentState.GRANTED) {
			data.setLong("time", TimeUtil.millisToSeconds(this.stateTime));
		}
		return data;
	}

	@Override
	public boolean isAllowed()
	{
		return this.state == ConsentState.GRANTED
				|| this.state == ConsentState.NOT_ANSWERED
				|| !this.applies;
	}

	@Override
	public boolean isAnswered()
	{
		return this.state != ConsentState.NOT_ANSWERED;
	}

	@Override
	public boolean isApplicable()
	{
		return this.applies;
	}

	/**
	 * Encodes this object into a {@link JsonObjectApi}.
	 *
	 * @return The encoded form of this object, readable by {@link #fromJson(JsonObjectApi)}.
	 */
	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("applies", this.applies);
		data.setString("state", this.state.key);
		data.setLong("state_time", this.stateTime);
		return data;
	}
}
