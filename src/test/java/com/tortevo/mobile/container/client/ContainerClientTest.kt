/*
 * Calls the container's HTTP clients directly against a StandInServer, with TortevoUrl pointed at
 * it before each test. One test reads the German welcome title and the chains of the morefitness
 * container, then fetches the config of the second chain's brand. The other resolves a typed code
 * to a brand and expects a TortevoException with HTTP 404 for an unknown code.
 */
package com.tortevo.mobile.container.client

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.tortevo.mobile.container.load.client.BrandingConfigClient
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.BrandInfoClient
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.standin.StandInServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing a gym in a container app against the stand-in server: the welcome texts and chains, then
 * the chosen (or typed) brand's config.
 */
@RunWith(RobolectricTestRunner::class)
class ContainerClientTest {

    private lateinit var server: StandInServer
    private val http = OkHttpClient()
    /**
     * Jackson ignores unknown JSON fields with this setting, so responses may carry fields the
     * models don't declare without deserialization failing.
     */
    private val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @Before
    fun setUp() {
        server = StandInServer.start()
        TortevoUrl.setBase(server.url())
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun pickingAChainLoadsThatBrandsConfig() {
        val containers = ContainerClient(http, mapper)
        assertEquals("Finde dein Studio", containers.getContainerWelcomeConfig("morefitness", "de").title)

        val chains = containers.getAvailableChains("morefitness")
        // The chains' order is part of the assertion, which makes index 1 below refer to FitLab.
        assertEquals(listOf("More Fitness", "FitLab"), chains.map { it.gymChainName })
        assertEquals("Manchester", chains[1].address.city)

        // The brand identifier taken from the chain list is the key for the config request, which
        // links the two calls.
        val config = BrandingConfigClient(http, mapper).getBrandingConfig(chains[1].brandInfo.brandIdentifier)
        assertEquals("FitLab", config.appName)
        assertEquals("#1E88E5", config.primaryColor)
        assertEquals(listOf("FitLab Centre"), config.clubs.map { it.name })
    }

    @Test
    fun aTypedCodeResolvesToItsBrandAndAnUnknownOneIs404() {
        val brands = BrandInfoClient(http, mapper)
        // The code is passed with surrounding spaces and mixed case, and it still resolves to
        // "fitlab".
        assertEquals("fitlab", brands.getBrandInfo("morefitness", " FitLab ").brandIdentifier)
        try {
            brands.getBrandInfo("morefitness", "nosuchgym")
            fail("an unknown code should not resolve")
        } catch (e: TortevoException) {
            // The unknown code surfaces as a TortevoException carrying the HTTP status, not as an
            // empty brand.
            assertEquals(404, e.httpCode)
        }
    }
}
