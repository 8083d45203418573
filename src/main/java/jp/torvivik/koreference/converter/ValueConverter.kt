/*
 * Maps between stored preference values and model values in both directions.
 */
package jp.torvivik.koreference.converter

interface ValueConverter<P, M> {
    fun toPreferenceValue(value: M): P?
    fun toModelValue(value: P?): M
}
