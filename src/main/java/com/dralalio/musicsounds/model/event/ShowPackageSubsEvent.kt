/*
 * Declares an empty class with no fields or members, so an instance carries nothing beyond its
 * type.
 */
package com.dralalio.musicsounds.model.event

class ShowPackageSubsEvent
