package com.tortevo.mobile.container.client

private const val PATH_AVAILABLE_CONTAINER = "/np/nfa/containers/%s/gymChains"

private const val PATH_APP_SCREEN_CONFIG = "/np/app-screen/config/%s"
