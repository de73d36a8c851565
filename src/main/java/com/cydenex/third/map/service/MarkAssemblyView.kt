package com.cydenex.third.map.service

/**
 * A map page that shows markers.
 */
interface MarkAssemblyView : MapBaseAssemblyView
