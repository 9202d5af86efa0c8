/*
 * Empty abstract base for the singleton component; BookInfoContent has no import, so it resolves
 * to a type in this same package.
 */
package app.di3;

import components.ApplicationEntryMarker;
import components.ContextEntryMarker;

import app.fragment.FragmentFlags;

import generated.ComponentMarker;

import setup.SetupEntryPoint;

import startup.Startup;

public abstract class SingletonBase implements BookInfoContent, SetupEntryPoint, Startup.StartupEntryPoint, FragmentFlags.DisableFragmentGetContextFixFlag, ApplicationEntryMarker, ContextEntryMarker, ComponentMarker {
}
