#!/bin/sh
mvn -B -q clean package exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="alice bob" <test/session.txt | diff test/session.out - && echo "1 passed, 0 failed"
