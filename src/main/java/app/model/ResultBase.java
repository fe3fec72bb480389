/*
 * Abstract base that subclasses extend to count as a TestResult.
 */
package app.model;

public abstract class ResultBase implements TestResult {}
