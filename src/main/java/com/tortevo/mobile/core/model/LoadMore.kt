package com.tortevo.mobile.core.model

/** The item a list shows at its end while more items are loading. */
class LoadMore
