/*
 * Feedback screen under settings that behaves exactly as FeedbackActivity, with nothing changed.
 */
package com.melretor.rocky.acitvity;

public class SettingsFeedbackActivity extends FeedbackActivity {
}
