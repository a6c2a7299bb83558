/*
 * Row holder for speakers; it has only TableData's id, title and description getters.
 */
package com.norbera.common.Data;

public class SpeakerData extends TableData {
}
