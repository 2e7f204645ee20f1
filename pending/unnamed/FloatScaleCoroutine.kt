/*
 * Applies a bounce curve, built from the params' factor, to the session options.
 */
package unnamed

suspend fun scaleSession(session: ScaleSession, scaleParams: ScaleParams) {
    session.options.applyScale(ScaleCurves.bounce(scaleParams.factor))
}
