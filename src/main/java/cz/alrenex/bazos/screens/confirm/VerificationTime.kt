package cz.alrenex.bazos.screens.confirm

import app.actions.TimestampHolder
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * When the code was requested, on the [android.os.SystemClock.elapsedRealtime] clock: the holder
 * keeps it in milliseconds, 0 when no request is pending.
 */
val TimestampHolder.requestedAt: Duration
    get() = timestamp.toDuration(DurationUnit.MILLISECONDS)
