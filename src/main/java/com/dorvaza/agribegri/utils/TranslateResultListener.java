package com.dorvaza.agribegri.utils;

/**
 * Receives the result of a TranslatorBackgroundTask on the main thread.
 */
public interface TranslateResultListener {

    void onResultsSucceeded(String translatedText, String sourceText);
}
