package app.abtest

/** The app's A/B tests, as the group decider resolves and reports them. */
class AbTest(val group: AbTestRegistry)
