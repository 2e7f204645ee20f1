package unnamed

import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The study export's date choice for one end of the custom range, open while the screen's picker
 * state is set (DateLambda: TRUE for From, FALSE for To). The first commit gives its parts, not the
 * dialog that holds them: the month of the date being changed with its arrows to the months before
 * and after (DatePickerNavigation), its days as DatePickerNavigation's labels (today's and the chosen
 * one's in their colours), and OK, which stores the chosen day as that end (EpochDateSetter). Cancel
 * leaves the range as it was.
 */
object ExportDatePicker {
    private const val KEY = -1590235640

    /** The day chosen (epoch milliseconds of its UTC midnight) and the month shown; null until the person picks or turns. */
    private class Choice : NumberSource {
        val day = StateFactory.mutableStateOf(null)
        val month = StateFactory.mutableStateOf(null)
        override fun b(): Number? = day.value as Long?
    }

    @JvmStatic
    fun show(model: ReportViewModel, picker: cz1, composer: Composer) {
        composer.startReplaceGroup(KEY)
        val choice = remember(composer) { Choice() } as Choice
        val end = picker.value as Boolean?
        if (end != null) {
            composer.startReplaceGroup(KEY + 1)
            val state = model.filterState.value as StudyExportUiState
            val edited = if (end) state.from else state.to
            val chosen = (choice.day.value as Long?)?.let { LocalDate.ofEpochDay(it / 86_400_000L) } ?: edited
            val month = choice.month.value as YearMonth? ?: YearMonth.from(edited)
            val reset = {
                choice.day.value = null
                choice.month.value = null
            }
            val cancel = DetailMarkSheets.action {
                reset()
                picker.value = null
            }
            val ok = DetailMarkSheets.action {
                EpochDateSetter(choice, end, model, picker).invoke()
                reset()
            }
            val turn = { months: Long -> DetailMarkSheets.action { choice.month.value = month.plusMonths(months) } }
            val body = DetailMarkSheets.r11Of { inner ->
                val colors = Channels.colors(inner)
                KitNodes.row(Arrangements.SPACE_BETWEEN, Layouts.CENTER_VERTICALLY, Sizes.fillMaxWidth, inner)
                KitNodes.text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), null, Theme.typography(inner).titleMedium, 1, inner)
                KitNodes.box(Layouts.TOP_START, TestTagElement.testTag(IdentityModifier.INSTANCE, "date_picker_navigation"), inner)
                DatePickerNavigation(turn(-1), true, turn(1), true).invoke(inner, 0)
                inner.end(true)
                inner.end(true)
                // The month's weeks from Monday, blank before its first day and after its last.
                val dayColors = ChipColors(colors.onSurface, colors.primary, colors.onPrimary)
                val today = LocalDate.now()
                var day = 1 - (month.atDay(1).dayOfWeek.value - 1)
                while (day <= month.lengthOfMonth()) {
                    KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY, IdentityModifier.INSTANCE, inner)
                    repeat(7) {
                        val date = if (day >= 1 && day <= month.lengthOfMonth()) month.atDay(day) else null
                        val cell = IdentityModifier.INSTANCE.then(SizeElement(36.0F, 36.0F, 36.0F, 36.0F, true))
                        if (date == null) {
                            KitNodes.box(Layouts.TOP_START, cell, inner)
                        } else {
                            val selected = date == chosen
                            val pick = DetailMarkSheets.action { choice.day.value = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }
                            val shown = if (selected) UiKit.background(cell, colors.primary, ShapeFactory.rounded(18.0F)) else cell
                            KitNodes.box(WindowBoundsProvider.centerAlignment, TestTagElement.testTag(
                                ClickableKt.clickable(shown, true, null, null, pick, 6), "date_picker_day_" + date.dayOfMonth), inner)
                            DatePickerNavigation(date.dayOfMonth.toString(), dayColors, date == today, selected).invoke(inner, 0)
                        }
                        inner.end(true)
                        day++
                    }
                    inner.end(true)
                }
            }
            DetailMarkSheets.dialog(if (end) app.ciji.R.string.export_custom_from else app.ciji.R.string.export_custom_to, "date_picker", body,
                DetailMarkSheets.button(app.ciji.R.string.dialog_ok, "date_picker_ok", true, ok, composer),
                DetailMarkSheets.button(app.ciji.R.string.dialog_cancel, "date_picker_cancel", true, cancel, composer), cancel, composer)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}
