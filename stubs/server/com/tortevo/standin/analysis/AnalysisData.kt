// Stand-in for the backend's measurement and analysis services (not to be had): keeps the measurements and
// strength tests posted for each user and computes the bio ages and summaries from them, and picks the assistant's
// message on each age from the texts seeded in stubs/server/data/analysis.json.
package com.tortevo.standin.analysis

import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.standin.Http
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.YearMonth
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/** What the age computations need to know of a user. */
data class AnalysisProfile(val birthday: LocalDate?, val gender: String?) {
    fun ageAt(date: LocalDate): Int = birthday?.let { Period.between(it, date).years } ?: DEFAULT_AGE

    companion object {
        const val DEFAULT_AGE = 35
    }
}

/** One posted set of values of a category ("cardio", "body-measurements", "flexibility"). */
data class StoredMeasurement(
    val userId: String,
    val category: String,
    val createdAt: Instant,
    val timezone: String,
    val source: String,
    val sourceLabel: String,
    val metrics: Map<String, Double>
)

/** One accepted strength test. */
data class StoredStrengthTest(
    val userId: String,
    val exerciseCode: String,
    val bodyRegion: String,
    val createdAt: Instant,
    val timezone: String,
    val strength: Double,
    val source: String = "manual",
    val sourceLabel: String = "Manual entry"
)

/** A strength exercise: its body region and the inputs a manual test asks for. */
data class Exercise(val code: String, val label: String, val bodyRegion: String, val attributes: List<ExerciseAttribute>)

data class ExerciseAttribute(val code: String, val label: String, val type: String, val min: Float, val max: Float)

class AnalysisData(private val clock: () -> Instant = { Instant.now() }) {
    /** Birthday and gender by user uuid (as the profile screens set them). */
    val profiles = java.util.concurrent.ConcurrentHashMap<String, AnalysisProfile>()

    private fun profileOf(userId: String): AnalysisProfile = profiles[userId] ?: AnalysisProfile(null, null)

    val measurements = CopyOnWriteArrayList<StoredMeasurement>()
    val strengthTests = CopyOnWriteArrayList<StoredStrengthTest>()
    val rankingPrivacy = HashMap<String, String>()

    val exercises: List<Exercise> = listOf(
        Exercise("CHEST_PRESS", "Chest press", "UPPER", strengthInputs()),
        Exercise("SEATED_ROW", "Seated row", "UPPER", strengthInputs()),
        Exercise("ABDOMINAL_CRUNCH", "Abdominal crunch", "CORE", strengthInputs()),
        Exercise("BACK_EXTENSION", "Back extension", "CORE", strengthInputs()),
        Exercise("LEG_PRESS", "Leg press", "LOWER", strengthInputs()),
        Exercise("LEG_CURL", "Leg curl", "LOWER", strengthInputs())
    )

    private fun strengthInputs() = listOf(
        ExerciseAttribute("weight", "Weight", "numeric", 1f, 300f),
        ExerciseAttribute("repetitions", "Repetitions", "integer", 1f, 30f)
    )

    fun now(): Instant = clock()

    // ---- storing -------------------------------------------------------------------------------------------

    /**
     * Stores the inputs of a manually added value. Input codes become metric types; BMI comes from weight and
     * height, the waist-to-hip ratio from waist and hip. Returns the stored measurement.
     */
    fun addValue(userId: String, category: String, inputs: Map<String, Double>, timezone: String = "UTC"): StoredMeasurement {
        val metrics = LinkedHashMap<String, Double>()
        inputs["bpm"]?.let { metrics["RESTING_HEART_RATE"] = it }
        inputs["vo2Max"]?.let { metrics["VO2MAX"] = it }
        inputs["systolic"]?.let { metrics["SYSTOLIC"] = it }
        inputs["diastolic"]?.let { metrics["DIASTOLIC"] = it }
        inputs["weight"]?.let { metrics["WEIGHT_KG"] = it }
        val weight = inputs["weight"]
        val height = inputs["height"]
        if (weight != null && height != null && height > 0) {
            val metres = height / 100.0
            metrics["BMI"] = round1(weight / (metres * metres))
        }
        inputs["bodyFat"]?.let { metrics["BODY_FAT_PERCENTS"] = it }
        val waist = inputs["waist"]
        val hip = inputs["hip"]
        if (waist != null) metrics["WAIST_CM"] = waist
        if (hip != null) metrics["HIP_CM"] = hip
        if (waist != null && hip != null && hip > 0) metrics["WAIST_TO_HIP_RATIO"] = round2(waist / hip)
        // values of other categories (flexibility, body analysers) come under their own metric type
        inputs.filterKeys { it.uppercase() == it }.forEach { (type, value) -> metrics[type] = value }
        require(metrics.isNotEmpty()) { "no known measurement" }
        val stored = StoredMeasurement(userId, category, clock(), timezone, "manual", "Manual entry", metrics)
        measurements.add(stored)
        return stored
    }

    /** Strength of a test: the one-repetition maximum (Epley) from weight and repetitions. */
    fun calculateStrength(inputs: Map<String, Double>): Double {
        val weight = inputs["weight"] ?: throw IllegalArgumentException("weight missing")
        val repetitions = inputs["repetitions"] ?: 1.0
        require(weight > 0 && repetitions >= 1) { "out of range" }
        return round1(if (repetitions <= 1.0) weight else weight * (1 + repetitions / 30.0))
    }

    fun addStrengthTest(userId: String, exerciseCode: String, strength: Double, timezone: String): StoredStrengthTest {
        val exercise = exercise(exerciseCode) ?: throw IllegalArgumentException("unknown exercise $exerciseCode")
        val test = StoredStrengthTest(userId, exerciseCode, exercise.bodyRegion, clock(), timezone, strength)
        strengthTests.add(test)
        return test
    }

    fun exercise(code: String): Exercise? = exercises.firstOrNull { it.code == code }

    // ---- reading values --------------------------------------------------------------------------------------

    /** Dated values of one metric type, oldest first. */
    fun valuesOf(userId: String, type: String, until: Instant = Instant.MAX): List<Pair<Instant, Double>> =
        measurements.filter { it.userId == userId && it.createdAt <= until }
            .mapNotNull { m -> m.metrics[type]?.let { m.createdAt to it } }
            .sortedBy { it.first }

    fun latest(userId: String, type: String, until: Instant = Instant.MAX): Pair<Instant, Double>? = valuesOf(userId, type, until).lastOrNull()

    fun measurementOf(userId: String, type: String, at: Instant): StoredMeasurement? =
        measurements.firstOrNull { it.userId == userId && it.createdAt == at && it.metrics.containsKey(type) }

    fun strengthOf(userId: String, until: Instant = Instant.MAX): List<StoredStrengthTest> =
        strengthTests.filter { it.userId == userId && it.createdAt <= until }.sortedBy { it.createdAt }

    /** The latest test of each exercise. */
    fun latestStrength(userId: String, until: Instant = Instant.MAX): List<StoredStrengthTest> =
        strengthOf(userId, until).groupBy { it.exerciseCode }.values.map { it.last() }

    fun progressOf(values: List<Double>): String? {
        if (values.size < 2) return null
        val last = values[values.size - 1]
        val previous = values[values.size - 2]
        return when {
            last > previous -> "up"
            last < previous -> "down"
            else -> null
        }
    }

    // ---- ages ------------------------------------------------------------------------------------------------

    private fun ageOf(userId: String, at: Instant): Int = profileOf(userId).ageAt(at.atZone(ZoneOffset.UTC).toLocalDate())

    private fun isFemale(userId: String) = profileOf(userId).gender == "F"

    /**
     * Cardio age: the chronological age moved by the resting heart rate (60 bpm is neutral), VO2max (against
     * an expected value falling with age) and the systolic pressure (120 mmHg is neutral). Null without any of them.
     */
    fun cardioAge(userId: String, at: Instant = Instant.MAX): Int? {
        val hr = latest(userId, "RESTING_HEART_RATE", at)?.second
        val vo2 = latest(userId, "VO2MAX", at)?.second
        val systolic = latest(userId, "SYSTOLIC", at)?.second
        if (hr == null && vo2 == null && systolic == null) return null
        val age = ageOf(userId, minOf(at, clock()))
        var delta = 0.0
        if (hr != null) delta += (hr - 60) / 2.0
        if (vo2 != null) {
            val expected = (if (isFemale(userId)) 42.0 else 48.0) - 0.3 * (age - 20)
            delta -= (vo2 - expected) / 1.5
        }
        if (systolic != null) delta += (systolic - 120) / 5.0
        return clampAge(age + delta)
    }

    /**
     * Metabolic age: the age moved by BMI (22 neutral), body fat (20 % for men, 28 % for women neutral) and
     * the waist-to-hip ratio (0.85 neutral).
     */
    fun metabolicAge(userId: String, at: Instant = Instant.MAX): Int? {
        val bmi = latest(userId, "BMI", at)?.second
        val fat = latest(userId, "BODY_FAT_PERCENTS", at)?.second
        val whr = latest(userId, "WAIST_TO_HIP_RATIO", at)?.second
        if (bmi == null && fat == null && whr == null) return null
        val age = ageOf(userId, minOf(at, clock()))
        var delta = 0.0
        if (bmi != null) delta += kotlin.math.abs(bmi - 22) * 1.0
        if (fat != null) delta += (fat - if (isFemale(userId)) 28.0 else 20.0) * 0.5
        if (whr != null) delta += (whr - 0.85) * 20
        return clampAge(age + delta)
    }

    /** Age of one body region from the strength reached relative to body weight (1.0 neutral). */
    fun regionAge(userId: String, region: String, at: Instant = Instant.MAX): Int? {
        val tests = latestStrength(userId, at).filter { it.bodyRegion == region }
        if (tests.isEmpty()) return null
        val weight = latest(userId, "WEIGHT_KG", at)?.second ?: 75.0
        val ratio = tests.map { it.strength / weight }.average()
        return clampAge(ageOf(userId, minOf(at, clock())) + (1.0 - ratio) * 20)
    }

    fun muscleAge(userId: String, at: Instant = Instant.MAX): Int? {
        val ages = listOf("UPPER", "CORE", "LOWER").mapNotNull { regionAge(userId, it, at) }
        return if (ages.isEmpty()) null else ages.average().roundToInt()
    }

    /** The muscle age the user would have with [strength] as the latest test of [exercise] (nothing is kept). */
    @Synchronized
    fun muscleAgeWith(userId: String, exercise: Exercise, strength: Double): Int? {
        val probe = StoredStrengthTest(userId, exercise.code, exercise.bodyRegion, clock().plusMillis(1), "UTC", strength)
        strengthTests.add(probe)
        try {
            return muscleAge(userId)
        } finally {
            strengthTests.remove(probe)
        }
    }

    fun flexAge(userId: String, at: Instant = Instant.MAX): Int? {
        val values = measurements.filter { it.userId == userId && it.category == "flexibility" && it.createdAt <= at }
        if (values.isEmpty()) return null
        val mean = values.last().metrics.values.average()
        return clampAge(ageOf(userId, minOf(at, clock())) + (45 - mean) / 3)
    }

    /** The total bio age: the mean of the layer ages asked for that have a value. */
    fun totalBioAge(userId: String, categories: List<String>, at: Instant = Instant.MAX): Int? {
        val ages = categories.mapNotNull { layerAge(userId, it, at) }
        return if (ages.isEmpty()) null else ages.average().roundToInt()
    }

    fun layerAge(userId: String, category: String, at: Instant = Instant.MAX): Int? = when (category.lowercase()) {
        "cardio" -> cardioAge(userId, at)
        "metabolic", "metabolic_v2" -> metabolicAge(userId, at)
        "muscle" -> muscleAge(userId, at)
        "flexibility" -> flexAge(userId, at)
        else -> null
    }

    /**
     * The assistant's message (id and text) on [age] of [layer] ("total", "cardio", "metabolic", "muscle"): the seeded
     * text for an age below, at or above the member's own, naming the age. The id names that choice, so the same result
     * keeps its message and a result that changes it brings a new one. Null without an age.
     */
    fun quote(userId: String, layer: String, age: Int?): Pair<String, String>? {
        age ?: return null
        val own = ageOf(userId, clock())
        val band = when {
            age < own -> "below"
            age > own -> "above"
            else -> "at"
        }
        return "$layer-$band-$age" to quoteTexts[layer][band].asText().replace("{age}", age.toString())
    }

    private val quoteTexts: JsonNode by lazy { Http.readSeed("analysis.json", JsonNode::class.java)["quotes"] }

    /** When the inputs of a layer last changed. */
    fun layerUpdatedAt(userId: String, category: String, at: Instant = Instant.MAX): Instant? = when (category.lowercase()) {
        "cardio" -> listOf("RESTING_HEART_RATE", "VO2MAX", "SYSTOLIC").mapNotNull { latest(userId, it, at)?.first }.maxOrNull()
        "metabolic", "metabolic_v2" -> listOf("BMI", "BODY_FAT_PERCENTS", "WAIST_TO_HIP_RATIO").mapNotNull { latest(userId, it, at)?.first }.maxOrNull()
        "muscle" -> strengthOf(userId, at).lastOrNull()?.createdAt
        "flexibility" -> measurements.filter { it.userId == userId && it.category == "flexibility" && it.createdAt <= at }.maxOfOrNull { it.createdAt }
        else -> null
    }

    /** How a metric's value is rated. */
    fun interpretation(type: String, value: Double): String = when (type) {
        "RESTING_HEART_RATE" -> when {
            value < 60 -> "EXCELLENT"
            value <= 80 -> "HEALTHY"
            else -> "TOO_HIGH"
        }
        "VO2MAX" -> when {
            value >= 45 -> "EXCELLENT"
            value >= 30 -> "HEALTHY"
            else -> "TOO_LOW"
        }
        "BMI" -> when {
            value < 18.5 -> "TOO_LOW"
            value < 25 -> "HEALTHY"
            else -> "TOO_HIGH"
        }
        "BODY_FAT_PERCENTS" -> when {
            value < 8 -> "TOO_LOW"
            value <= 25 -> "HEALTHY"
            else -> "TOO_HIGH"
        }
        "WAIST_TO_HIP_RATIO" -> if (value <= 0.9) "HEALTHY" else "TOO_HIGH"
        else -> "UNDEFINED"
    }

    // ---- periods ---------------------------------------------------------------------------------------------

    /** First and last day of the month [shift] months back (0 is the current one). */
    fun monthRange(shift: Int): Pair<LocalDate, LocalDate> {
        val month = YearMonth.from(clock().atZone(ZoneOffset.UTC)).minusMonths(shift.toLong())
        return month.atDay(1) to month.atEndOfMonth()
    }

    /** The twelve months [shift] years back, as first day of the first month and first day of the last. */
    fun yearRange(shift: Int): Pair<LocalDate, LocalDate> {
        val year = clock().atZone(ZoneOffset.UTC).year - shift
        return LocalDate.of(year, 1, 1) to LocalDate.of(year, 12, 1)
    }

    private fun clampAge(value: Double): Int = value.roundToInt().coerceIn(18, 99)

    companion object {
        fun round1(v: Double) = (v * 10).roundToInt() / 10.0
        fun round2(v: Double) = (v * 100).roundToInt() / 100.0
    }
}
