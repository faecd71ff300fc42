package app.seek;

public final class SeekTableFactory implements ReporterOptions {
    @Override
    public long getDurationUs() {
        // Duration is unknown.
        return -9223372036854775807L;
    }

    @Override
    public NumberDialog createSeeker(long timeUs) {
        BoxFactory seekerFactory = new BoxFactory(timeUs, 0L);
        return new NumberDialog(seekerFactory, seekerFactory);
    }

    @Override
    public boolean isSeekable() {
        // Seeking is reported as supported even though getDurationUs gives no known duration.
        return true;
    }
}
