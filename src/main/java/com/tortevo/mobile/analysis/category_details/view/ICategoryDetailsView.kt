package com.tortevo.mobile.analysis.category_details.view

/** The category details screen; what it shows comes through its data adapter. */
interface ICategoryDetailsView
