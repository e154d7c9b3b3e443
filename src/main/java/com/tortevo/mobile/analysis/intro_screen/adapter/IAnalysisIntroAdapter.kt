/*
 * Data adapter for the intro screen, whose data carries no value.
 */
package com.tortevo.mobile.analysis.intro_screen.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IAnalysisIntroAdapter : IDataAdapter<Unit>
