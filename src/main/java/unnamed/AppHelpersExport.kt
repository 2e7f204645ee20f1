/*
 * Reads every column label, title, formatter and sample definition the study export uses from the
 * given Resources and packs them into one StudyExportStrings. Each string is read once and then
 * shared, so the full header list and the PDF column list carry the same wording. The formatters
 * keep the Resources to build their text later. Nothing is cached, so each call reads the strings
 * afresh.
 */
@file:JvmMultifileClass
@file:JvmName("AppHelpersKt")

package unnamed

import android.content.res.Resources
import app.ciji.R

// A part of AppHelpersKt, moved out of AppHelpersKt.kt so that the dependency factory can build
// the study export's strings (for the export service) before the word detail screen there builds.

fun buildExportSettings(resources: Resources): StudyExportStrings {
    val appName = resources.getString(R.string.app_name)
    val wordLabel = resources.getString(R.string.export_col_word)
    val phoneticLabel = resources.getString(R.string.export_col_phonetic)
    val definitionLabel = resources.getString(R.string.export_col_definition)
    val sentenceLabel = resources.getString(R.string.export_col_context)
    val clozeLabel = resources.getString(R.string.export_col_anki_cloze)
    val sourceLabel = resources.getString(R.string.export_col_source)
    val urlLabel = resources.getString(R.string.export_col_url)
    val dateLabel = resources.getString(R.string.export_col_added_date)
    val intervalLabel = resources.getString(R.string.export_col_interval_days)
    val nextReviewLabel = resources.getString(R.string.export_col_next_review)
    val definitionSeparator = resources.getString(R.string.export_definition_separator)
    // Ten labels in export column order; the PDF list below reuses the same values minus the cloze
    // label, giving nine, so adding a column means adding it to both lists in matching position.
    val headerLabels = listOf(
        wordLabel,
        phoneticLabel,
        definitionLabel,
        sentenceLabel,
        clozeLabel,
        sourceLabel,
        urlLabel,
        dateLabel,
        intervalLabel,
        nextReviewLabel,
    )
    // The PDF table has no cloze column.
    val pdfColumnLabels = listOf(
        wordLabel,
        phoneticLabel,
        definitionLabel,
        sentenceLabel,
        sourceLabel,
        urlLabel,
        dateLabel,
        intervalLabel,
        nextReviewLabel,
    )
    val pdfUndatedLabel = resources.getString(R.string.export_pdf_undated)
    val pdfListTitle = resources.getString(R.string.export_pdf_list_title)
    val pdfClozeTitle = resources.getString(R.string.export_pdf_cloze_title)
    val pdfAnswersTitle = resources.getString(R.string.export_pdf_answers_heading)
    val resourceFormatter = ResourceLabels(resources, 2.toByte())
    // The three title formatters share resources and appName and differ only in their byte
    // argument, 0, 1 and 2.
    val firstTitleFormatter = ExportTextFormatter(resources, appName, 0.toByte())
    val secondTitleFormatter = ExportTextFormatter(resources, appName, 1.toByte())
    val thirdTitleFormatter = ExportTextFormatter(resources, appName, 2.toByte())
    val demoSprawling = resources.getString(R.string.export_demo_def_sprawling)
    val demoNascent = resources.getString(R.string.export_demo_def_nascent)
    val demoWoefully = resources.getString(R.string.export_demo_def_woefully)
    val demoDefinitions = DemoDefinitions(demoSprawling, demoNascent, demoWoefully)
    // Arguments are positional and most are Strings, so swapping two still compiles but puts a
    // label in the wrong field; keep this order matched to the StudyExportStrings constructor.
    return StudyExportStrings(
        appName,
        definitionSeparator,
        headerLabels,
        pdfColumnLabels,
        pdfUndatedLabel,
        pdfListTitle,
        pdfClozeTitle,
        pdfAnswersTitle,
        resourceFormatter,
        firstTitleFormatter,
        secondTitleFormatter,
        thirdTitleFormatter,
        demoDefinitions,
    )
}
