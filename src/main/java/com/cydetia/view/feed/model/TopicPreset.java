/*
 * Model class with no fields or behaviour.
 */
package com.cydetia.view.feed.model;

public class TopicPreset {
}
