package com.lt.plugin;

/**
 * Marks a model that a plugin reads from a page's JSON.
 */
public interface IPluginModel {
}
